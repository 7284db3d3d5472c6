-- Weldolets, MSS SP-97. The standard leaves the dimensions to the maker: A height, B outlet-end OD
-- (the outlet pipe OD, ASME B36.10) and the weight are ILLUSTRATIVE stand-ins until the maker's
-- figures are supplied.
CREATE TABLE weldolet(ID INTEGER PRIMARY KEY, NPS TEXT, DN NUMERIC, SCH TEXT, A_in NUMERIC, B_in NUMERIC,
  A_mm NUMERIC, B_mm NUMERIC, Weight NUMERIC);
INSERT INTO weldolet VALUES
 (1,'1',25,'STD',1.06,1.315,26.9,33.4,0.2),(2,'1',25,'XS',1.06,1.315,26.9,33.4,0.2),
 (3,'2',50,'STD',1.50,2.375,38.1,60.3,0.6),(4,'2',50,'XS',1.50,2.375,38.1,60.3,0.7);
